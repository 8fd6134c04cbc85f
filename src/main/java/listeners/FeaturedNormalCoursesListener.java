/*
 * One callback that receives the loaded list of featured course models.
 */
package listeners;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface FeaturedNormalCoursesListener {
    void onFeaturedCoursesLoaded(List<CourseModel> courses);
}
