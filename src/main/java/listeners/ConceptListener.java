/*
 * One callback that receives the list of concept models to set.
 */
package listeners;

import com.tornevo.core.model.AllConceptModel;
import java.util.List;

public interface ConceptListener {
    void setConcepts(List<AllConceptModel> list);
}
