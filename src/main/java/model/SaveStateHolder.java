/*
 * Holds two SaveState objects, one for the profile and one for the password. They are created once
 * and never replaced, so every caller shares them through the accessors.
 */
package model;

/**
 * Tracks the profile save and the password change that one save button starts together.
 */
public class SaveStateHolder {

    private final SaveState profileState = new SaveState();
    private final SaveState passwordState = new SaveState();

    public SaveState profileState() {
        return profileState;
    }

    public SaveState passwordState() {
        return passwordState;
    }

    /**
     * Whether one save has started and whether it has finished.
     */
    public static class SaveState {
        /**
         * Both flags start false, and reset returns them to that. The setters are independent of
         * each other, so active and completed can both be true at once.
         */
        private boolean active;
        private boolean completed;

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public boolean isCompleted() {
            return completed;
        }

        public void setCompleted(boolean completed) {
            this.completed = completed;
        }

        public void reset() {
            active = false;
            completed = false;
        }
    }
}
