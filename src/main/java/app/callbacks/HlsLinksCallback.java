package app.callbacks;

import com.tornevo.core.model.HlsQualityModel;

import java.util.List;

/** The answer of VideoRecordViewModel.getHlsLinks: the HLS link of each resolution. */
public interface HlsLinksCallback {
    void onHlsLinksLoaded(List<HlsQualityModel> list);
}
