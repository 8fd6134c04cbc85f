/*
 * Gives Gson the full generic type of a solution list, which erasure would otherwise drop at
 * runtime.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.TestQuestionSolutionModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class SolutionListTypeToken extends TypeToken<List<? extends TestQuestionSolutionModel>> {
}
