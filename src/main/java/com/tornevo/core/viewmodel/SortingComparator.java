/*
 * Picks an ordering by kind: 0 delegates to TestViewModel.compareQuestions, 1 to i_2.h_2.f, and
 * any other value orders files by name, descending. The three shared instances cover one kind
 * each.
 */
package com.tornevo.core.viewmodel;

import a9.i_2;

import com.tornevo.core.model.QuestionResponseModel;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

import je.c_2;

public final class SortingComparator implements Comparator {

    public static final SortingComparator byQuestion = new SortingComparator(0);
    public static final SortingComparator byTopic = new SortingComparator(1);
    public static final SortingComparator byFileNameDescending = new SortingComparator(2);

    public final int kind;

    public SortingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return TestViewModel.compareQuestions((QuestionResponseModel) a, (QuestionResponseModel) b);
            case 1:
                i_2.h_2 videoItem1 = (i_2.h_2) a;
                i_2.h_2 videoItem2 =  (i_2.h_2) b;
                return i_2.h_2.f(videoItem1,videoItem2);

            default:
                File file1 = (File) a;
                File file2 = (File) b;
                Charset charset = c_2.d;
                // The arguments are swapped to reverse natural String order: for names a.txt and
                // b.txt this returns a positive value, so b.txt sorts first.
                return file2.getName().compareTo(file1.getName());
        }
    }
}
