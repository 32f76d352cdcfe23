// Stand-in for ShareSDK 2.x Platform. share() reaches no service: it tells the listener, through
// onError, that nothing was shared.
package cn.sharesdk.framework;

public abstract class Platform {

    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        PlatformActionListener l = listener;
        if (l != null) {
            // Runs before share returns, on the caller's thread; ShareSDK shares in the background
            // and calls back later from another thread.
            l.onError(this, ACTION_SHARE, new UnsupportedOperationException(
                    "Sharing to " + name + " is not available in this build; nothing was shared"));
        }
    }

    /** What to share (kept, never sent); the platform classes' ShareParams extend this. */
    public static class ShareParams {

        private String text;
        private String title;
        private String url;
        private String imageUrl;

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
