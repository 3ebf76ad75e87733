package com.netease.nimlib.push;

public final class R {
    public static final class string {
        public static final int app_name = 2131755058;

        private string() {
        }
    }

    private R() {
    }
}
