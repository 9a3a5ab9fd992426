package config;

/** The flags and figures that app.status.Status.fromConfig reads. */
public final class StatusConfig {
    public boolean finished;
    public boolean stopped;
    public boolean idle;
    public int count;
    public int size;
}
