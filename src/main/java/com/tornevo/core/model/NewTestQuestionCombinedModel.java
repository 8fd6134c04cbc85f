/*
 * Bundles one test question with its section name and attempt type into a fixed holder that Gson
 * can serialize under the keys question_model, section and type.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewTestQuestionCombinedModel {
    @SerializedName("question_model")
    @Expose
    private TestQuestionModel questionModel;

    @SerializedName("section")
    @Expose
    private String section;

    /**
     * Gson writes an enum by its constant name unless the enum declares other names, so renaming
     * an AttemptType constant changes the stored value.
     */
    @SerializedName("type")
    @Expose
    private AttemptType type;

    public NewTestQuestionCombinedModel(TestQuestionModel questionModel, String section, AttemptType type) {
        this.questionModel = questionModel;
        this.section = section;
        this.type = type;
    }

    public TestQuestionModel getQuestionModel() {
        return questionModel;
    }

    public String getSection() {
        return section;
    }

    public AttemptType getType() {
        return type;
    }
}
