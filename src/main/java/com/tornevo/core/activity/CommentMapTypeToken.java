/*
 * Carries the generic map type so Gson can rebuild the stored reply thread with
 * RecordedCommentModel values.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.RecordedCommentModel;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class CommentMapTypeToken extends TypeToken<Map<String, ? extends RecordedCommentModel>> {
}
