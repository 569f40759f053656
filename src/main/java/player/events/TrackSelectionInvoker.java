/*
 * Fires one of two listener methods chosen by variant. As a TrackInfo.Factory, it also expands a
 * track group into one TrackEntry per track, using the stored parameters and string.
 */
package player.events;

import collect.ImmutableCollection;
import collect.ImmutableList;
import playerutil.ListenerSet;
import source.TrackGroup;
import trackselection.TrackSelector;

public final class TrackSelectionInvoker implements ListenerSet.Event, TrackSelector.TrackInfo.Factory {
    public final int variant;
    public final Object first;
    public final Object second;

    public TrackSelectionInvoker(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object obj) {
        // Variant 0 calls onPlaybackParametersChanged; every other value calls
        // onVideoDecoderInitialized.
        switch (this.variant) {
            case 0:
                ((AnalyticsListener) obj).onPlaybackParametersChanged();
                return;
            default:
                ((AnalyticsListener) obj).onVideoDecoderInitialized();
                return;
        }
    }

    @Override
    public final ImmutableList create(int rendererIndex, TrackGroup trackGroup, int[] supports) {
        // first must be a TrackSelector.Parameters and second a String; otherwise these casts
        // throw ClassCastException.
        TrackSelector.Parameters parameters = (TrackSelector.Parameters) this.first;
        String text = (String) this.second;
        ImmutableCollection.Builder builder = new ImmutableCollection.Builder<>();
        // supports must have at least trackGroup.length entries. For example, a 3-track group
        // reads supports[0] through supports[2] and builds three entries in index order.
        for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
            builder.add(new TrackSelector.TrackEntry(rendererIndex, trackGroup, trackIndex, parameters, supports[trackIndex], text));
        }
        return builder.build();
    }
}
