/*
 * One callback that receives the list of FAQ data models to show.
 */
package listeners;

import com.tornevo.core.model.FAQDataModel;
import java.util.List;

public interface FaqListener {
    void showFaqs(List<FAQDataModel> faqModels);
}
