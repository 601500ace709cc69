package sg.bigo.ads.api;

/** Stand-in for the Bigo Ads SDK (not served here): an error with its code and message. */
public class AdError {
  private final int code;
  private final String message;

  public AdError(int code, String message) {
    this.code = code;
    this.message = message;
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }
}
