package app.resources.extra;

/**
 * Extra IDs added in R.id resource
 * */

public final class ExtraIds {

    /**
     * Private constructor, so this holder of constants is never instantiated.
     */
    private ExtraIds() {
    }

    public final static class Misc {

        private Misc() {
        }

        /**
         * A single extra view ID kept apart from the main ID holders.
         */
        public final static int extraA = 2131297302;
    }

}
