/*
 * Holds one music category from a category response: its id, which is passed on to request that
 * category's music list, and its display title.
 */
package com.raltedex.live.module_music.model;

public class MusicCategoryModel
{
    private String classified_id; //标签id	string
    private String title; //标签名称	string

    public String getClassified_id() {
        return classified_id;
    }

    public void setClassified_id(String classified_id) {
        this.classified_id = classified_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
