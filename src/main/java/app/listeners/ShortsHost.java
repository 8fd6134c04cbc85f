/*
 * Hands an implementer a list of ShortsDataModel items through setShorts.
 */
package app.listeners;

import com.tornevo.core.model.ShortsDataModel;
import java.util.List;

public interface ShortsHost {
    void setShorts(List<ShortsDataModel> list);
}
