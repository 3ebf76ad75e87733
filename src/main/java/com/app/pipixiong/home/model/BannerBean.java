/*
 * Plain holder filled through setters; only imageUrl and jumpLink can be read back, and jumpLink
 * stays null when no link was set.
 */
package com.app.pipixiong.home.model;

/**
 * One picture of a local banner (album or companion photos), with an optional link.
 */
public class BannerBean {
    private int id;
    private String imageUrl;
    private String jumpLink;
    private String title;

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
