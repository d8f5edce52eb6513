// Stand-in for the resource class of com.skydoves:androidribbon (the library is not served): its one
// layout, item_ribbon, lives in the app's resources (src/main/res/layout/item_ribbon.xml).
package com.skydoves.androidribbon;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int item_ribbon = com.syrenor.upskill.R.layout.item_ribbon;

        private layout() {
        }
    }
}
