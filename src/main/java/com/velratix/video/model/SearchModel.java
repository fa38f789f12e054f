/*
 * Pairs a search keyword with its list of qn1 results.
 */
package com.velratix.video.model;

import androidx.core.qn1;

import java.util.List;

public class SearchModel {

    public List<qn1> list;
    public String keyword;
}
