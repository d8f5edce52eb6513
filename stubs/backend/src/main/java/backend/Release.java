// Stand-in of the app's server for local runs and tests.
package backend;

/** A published app build, seeded from the "releases" list of seed.json. */
public final class Release {
    String platform;
    int versionCode;
    String buildUrl;
    String releaseNote;
    String releasedOn;
    boolean mandatory;

    public Release() {
    }

    public Release(String platform, int versionCode, String buildUrl, String releaseNote,
                   String releasedOn, boolean mandatory) {
        this.platform = platform;
        this.versionCode = versionCode;
        this.buildUrl = buildUrl;
        this.releaseNote = releaseNote;
        this.releasedOn = releasedOn;
        this.mandatory = mandatory;
    }

    public String platform() {
        return platform;
    }

    public int versionCode() {
        return versionCode;
    }

    public String buildUrl() {
        return buildUrl;
    }

    public String releaseNote() {
        return releaseNote;
    }

    public String releasedOn() {
        return releasedOn;
    }

    public boolean mandatory() {
        return mandatory;
    }
}
