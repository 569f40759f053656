// Stand-in for the media library's DrmSessionEventListener: the callback its dispatcher calls.
package drm;

public interface DrmSessionEventListener {
    interface Callback {
        void call();
    }
}
