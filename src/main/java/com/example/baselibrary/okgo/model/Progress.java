package com.example.baselibrary.okgo.model;

/**
 * Download progress: fraction is the part received so far, 0 to 1.
 */
public class Progress {

    public float fraction;
}
