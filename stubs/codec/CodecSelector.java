// Stand-in for the media library's codec selector: decoders for a mime type.
package codec;

import java.util.List;

public interface CodecSelector {
    List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws CodecUtil.DecoderQueryException;
}
