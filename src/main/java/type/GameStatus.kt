/*
 * Four constants whose ordinals run from 0 for NEW to 3 for COMPLETED.
 */
package type

/**
 * Stage a tournament list is filtered by.
 */
enum class GameStatus {
    NEW, COMING, IN_PROCESS, COMPLETED
}
