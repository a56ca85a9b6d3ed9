package com.qualator.bizmerchant.ui.evaluate.model;

import java.io.Serializable;
import java.util.List;

/**
 * One customer review: who wrote it, the grade out of 5, the text, date and pictures, and the
 * merchant's reply (empty while unreplied).
 */
public class EvaluateItem implements Serializable {

    private String id;
    private String name;
    private String avatar;
    private double grade;
    private String comment;
    private String commentDate;
    private String reply;
    private List<String> images;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public double getGrade() {
        return grade;
    }

    public String getComment() {
        return comment;
    }

    /**
     * A date-time string; the review list shows its first ten characters, the date.
     */
    public String getCommentDate() {
        return commentDate;
    }

    public String getReply() {
        return reply;
    }

    /**
     * The URLs of the pictures the customer attached; null when there are none.
     */
    public List<String> getImages() {
        return images;
    }
}
