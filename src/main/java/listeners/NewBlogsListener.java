/*
 * One callback that receives the list of new blog data models.
 */
package listeners;

import com.tornevo.core.model.NewBlogsDataModel;
import java.util.List;

public interface NewBlogsListener {
    void setNewBlogs(List<NewBlogsDataModel> list);
}
