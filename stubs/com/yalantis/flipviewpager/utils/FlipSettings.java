/*
 * BaseFlipAdapter shows this page in each row until a swipe turns it.
 */
package com.yalantis.flipviewpager.utils;

/**
 * Stand-in for the flip list library's settings (no registry serves the library), written from
 * the app's calls: the page a row shows first.
 */
public class FlipSettings {
    private final int defaultPage;

    FlipSettings(int defaultPage) {
        this.defaultPage = defaultPage;
    }

    public int getDefaultPage() {
        return defaultPage;
    }

    public static class Builder {
        private int defaultPage;

        public Builder defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public FlipSettings build() {
            return new FlipSettings(defaultPage);
        }
    }
}
