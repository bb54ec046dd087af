/*
 * Binds the item_feedback layout so code can set question and answer text, with their times,
 * directly. inflate creates the LinearLayout tree and calls bind. bind needs all four text views;
 * if one is missing it throws instead of returning a binding with a null field.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemFeedbackBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView txtAnswer;

    public final TextView txtAnswerTime;

    public final TextView txtQuestion;

    public final TextView txtQuestionTime;

    private ItemFeedbackBinding(LinearLayout rootView, TextView txtAnswer, TextView txtAnswerTime,
            TextView txtQuestion, TextView txtQuestionTime) {
        this.rootView = rootView;
        this.txtAnswer = txtAnswer;
        this.txtAnswerTime = txtAnswerTime;
        this.txtQuestion = txtQuestion;
        this.txtQuestionTime = txtQuestionTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no layout params from a container and stays detached
     * until a caller adds it.
     */
    public static ItemFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFeedbackBinding bind(View rootView) {
        int id;
        // Lookups run answer, answer time, question, then question time. The first null breaks out
        // with id still set to that view, so only that one is reported even if later views are
        // also missing.
        missingId:    {
            id = R.id.txt_answer;
            TextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
            if (txtAnswer == null) {
                break missingId;
            }

            id = R.id.txt_answer_time;
            TextView txtAnswerTime = ViewBindings.findChildViewById(rootView, id);
            if (txtAnswerTime == null) {
                break missingId;
            }

            id = R.id.txt_question;
            TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestion == null) {
                break missingId;
            }

            id = R.id.txt_question_time;
            TextView txtQuestionTime = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestionTime == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout, matching the getRoot return
            // type.
            return new ItemFeedbackBinding((LinearLayout) rootView, txtAnswer, txtAnswerTime,
                    txtQuestion, txtQuestionTime);
        }
        // Reached only by a break, never by falling through, because the block above always
        // returns once every view is present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
