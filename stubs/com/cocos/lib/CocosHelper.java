// Stand-in for the Cocos engine's CocosHelper: no game thread runs here, so the runnable runs at once.
package com.cocos.lib;

public class CocosHelper {

    public static void runOnGameThread(Runnable runnable) {
        runnable.run();
    }
}
