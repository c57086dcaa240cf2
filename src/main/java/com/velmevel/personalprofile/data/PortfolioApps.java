/*
 * Static catalogue of the eight portfolio entries, each built from a name, a drawable, a colour
 * resource and three tags.
 */
package com.velmevel.personalprofile.data;

import com.velmevel.personalprofile.R;
import com.velmevel.personalprofile.common.PageData;

import java.util.Arrays;
import java.util.List;

/**
 * The apps of the portfolio, in the order of AppItemClickListener's keys.
 */
public class PortfolioApps {
    /**
     * Position in this list is the key: entry 0 is the racing game and entry 7 the mini games, so
     * inserting or reordering shifts every index after it. Arrays.asList makes the list
     * fixed-size, so set works but add or remove throws UnsupportedOperationException, and every
     * reader shares this one list through the static field.
     */
    public static final List<PageData> items = Arrays.asList(
            new PageData("Reckless Stunts Racing", R.drawable.app_stunts, R.color.stunts,
                    Arrays.asList("Racing", "Stunts", "3D tracks")),
            new PageData("Sugar Monster: Hop Eat n Play", R.drawable.app_hop_eat_n_play, R.color.hopEatNPlay,
                    Arrays.asList("Platformer", "Candy", "Kids")),
            new PageData("Balloons Flee", R.drawable.app_balloon, R.color.balloon,
                    Arrays.asList("Arcade", "Tapping", "Reflexes")),
            new PageData("Straight Fives Penta", R.drawable.app_penta, R.color.penta,
                    Arrays.asList("Puzzle", "Board", "Strategy")),
            new PageData("My Internet Status", R.drawable.app_internet, R.color.internet,
                    Arrays.asList("Utility", "Network", "Widgets")),
            new PageData("Dare to Deal Space Edition", R.drawable.app_space, R.color.space,
                    Arrays.asList("Cards", "Space", "Casual")),
            new PageData("X Challenge", R.drawable.app_challenge, R.color.challenge,
                    Arrays.asList("Brain", "Logic", "Timed")),
            new PageData("Sugar Monster Mini Games", R.drawable.app_mini_games, R.color.miniGames,
                    Arrays.asList("Mini games", "Candy", "Family")));
}
