/*
 * Mutable bean for one home-page advertisement, exposed through plain getters and setters. The two
 * int codes are stored without any range check, and the name, image and link strings stay null
 * until they are set.
 */
package com.brirebex.waterer.operator.model;

/**
 * 首页广告
 */
public class ShopTip {
    /**
     * Any value other than 1, including the default 0, reads as not valid under that note.
     */
    private int valid; //1有效
    private int tipPos; //广告位 1~3
    private String tipName;
    private String imageUrl;
    /**
     * The lowercase "url" spelling carries into getLinkurl and setLinkurl, so any code matching on
     * this name must use it exactly.
     */
    private String linkurl;

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public int getTipPos() {
        return tipPos;
    }

    public void setTipPos(int tipPos) {
        this.tipPos = tipPos;
    }

    public String getTipName() {
        return tipName;
    }

    public void setTipName(String tipName) {
        this.tipName = tipName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }
}
