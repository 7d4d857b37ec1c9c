/*
 * Holds the five values of one camera store, set once in the constructor and only read back
 * through getters. The list rows, the store dialog and the opened web page are all built from
 * these values, as the tests compare them with what the screens show.
 */
package com.pelsatix.sales.Model;

/**
 * One camera store: its title, description, dialog image, row background and web page.
 */
public class Data {

    private String title;
    private String description;
    private int img;
    /**
     * A drawable resource id. The list test checks that a row's image view was created from this
     * id.
     */
    private int logobackgrount;
    /**
     * The tests pass this through Uri.parse and compare it with the data of the view intent
     * started for the store.
     */
    private String url;

    public Data(String title, String description, int img, int logobackgrount, String url) {
        this.title = title;
        this.description = description;
        this.img = img;
        this.logobackgrount = logobackgrount;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getImg() {
        return img;
    }

    public int getLogobackgrount() {
        return logobackgrount;
    }

    public String getUrl() {
        return url;
    }
}
