/*
 * An immutable holder for one portfolio entry; imageId and colorId are resource ids (a drawable
 * and a colour), not the image or the colour value themselves.
 */
package com.velmevel.personalprofile.common;

import java.util.List;

/**
 * One app of the portfolio: its name, image, colour and interests.
 */
public class PageData {
    private final String nickname;
    private final int imageId;
    private final int colorId;
    private final List<String> interests;

    public PageData(String nickname, int imageId, int colorId, List<String> interests) {
        this.nickname = nickname;
        this.imageId = imageId;
        this.colorId = colorId;
        // The list is kept as the caller's own object, so later changes to it show through
        // getInterests.
        this.interests = interests;
    }

    public String getNickname() {
        return nickname;
    }

    public int getImageId() {
        return imageId;
    }

    public int getColorId() {
        return colorId;
    }

    public List<String> getInterests() {
        return interests;
    }
}
