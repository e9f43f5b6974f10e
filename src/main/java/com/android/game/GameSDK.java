/*
 * One eager instance, reached through INSTANCE(), carries a channel string set at construction;
 * with no setter, getChannel always returns that same value.
 */
package com.android.game;

/**
 * The game's process-wide singleton.
 */
public class GameSDK {
    private static final GameSDK INSTANCE = new GameSDK();
    /**
     * The channel that the game's requests send (see BaseRequest).
     */
    private String channel = "toutiao";

    private GameSDK() {
    }

    public static GameSDK INSTANCE() {
        return INSTANCE;
    }

    public String getChannel() {
        return channel;
    }
}
