/*
 * One callback, appendVideos, which takes a single YouTube Data API model.
 */
package interfaces;

import com.tornevo.core.model.YoutubeDataApiModel;

public interface YoutubeChannelListener {
    void appendVideos(YoutubeDataApiModel youtubeDataApiModel);
}
