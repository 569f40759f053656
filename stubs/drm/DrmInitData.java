// Stand-in for the media library's DrmInitData: passed along as a parameter.
package drm;

public class DrmInitData {
}
