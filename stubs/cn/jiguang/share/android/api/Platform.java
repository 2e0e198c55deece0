/* Stand-in for JIGUANG JShare (vendor SDK, not served here): a share/login platform, known by its name. */
package cn.jiguang.share.android.api;

public class Platform {

    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
