/*
 * Lets DiffUtil treat two courses as the same row when their IDs are equal, using a null-safe
 * check, and as unchanged only when CourseModel.equals holds for the whole objects.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.CourseModel;
import kotlin.jvm.internal.Intrinsics;

public final class CourseDiffCallback extends DiffUtil.ItemCallback<CourseModel> {
   @Override
   public boolean areItemsTheSame(CourseModel courseModel, CourseModel courseModel2) {
       return Intrinsics.areEqual(courseModel.getId(), courseModel2.getId());
   }

   @Override
   public boolean areContentsTheSame(CourseModel courseModel, CourseModel courseModel2) {
       return Intrinsics.areEqual(courseModel, courseModel2);
   }
}
