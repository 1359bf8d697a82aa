package com.galtaren.bussiness.adapter;

import android.app.Activity;

import java.util.List;

/**
 * Picture grid of a review, one thumbnail per image name, as in ImageAdapter.
 */
public class EvaluteImageAdapter extends ImageAdapter {

    public EvaluteImageAdapter(List<String> list, Activity activity) {
        super(list, activity);
    }
}
