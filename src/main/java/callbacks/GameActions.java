/*
 * Commands the in-game menu sends to the game screen that implements this interface.
 */
package callbacks;

/**
 * What the in-game menu asks of the game screen.
 */
public interface GameActions {

	void showRotatingButton();

	void setPlayerLevel(int level);

	void reopenGame();

	void closeMenu();

	void reloadGame();

	void onDepositRequested();

	void setBalance(int balance);
}
