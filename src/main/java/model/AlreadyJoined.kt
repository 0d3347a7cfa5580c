package model

/**
 * Tells the pregame screen that the user has already joined the tournament.
 */
class AlreadyJoined
