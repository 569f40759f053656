// Stand-in for the media library's codec lookup: names of the platform's decoders for a mime type.
package codec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

public final class CodecUtil {
    public static final class DecoderQueryException extends Exception {
        public DecoderQueryException(Throwable cause) {
            super(cause);
        }
    }

    /** Decoders of the mime type, keeping only secure or tunneling ones when asked. */
    public static List<String> findDecoders(String mimeType, boolean secure, boolean tunneling) throws DecoderQueryException {
        List<String> names = new ArrayList<>();
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                for (String type : info.isEncoder() ? new String[0] : info.getSupportedTypes()) {
                    MediaCodecInfo.CodecCapabilities caps = type.equalsIgnoreCase(mimeType) ? info.getCapabilitiesForType(type) : null;
                    if (caps != null && (!secure || caps.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback))
                            && (!tunneling || caps.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback))) {
                        names.add(info.getName());
                    }
                }
            }
        } catch (RuntimeException e) {
            throw new DecoderQueryException(e);
        }
        return names;
    }
}
