package navigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import ads2.NavController;
import ads2.NavigationHandler;
import callbacks.Callbacks.Callback;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves two roles picked by tag; payload's type depends on it, so casts in navigate and
 * toString must match the tag.
 */
public final class NavDeepLinkRequest implements Callback {

  // 0: deep link request (payload is a Uri), 1: forwards action and mimeType to a NavigationHandler
  public int tag;
  public final Object payload;
  public final String action;
  public final String mimeType;

  public NavDeepLinkRequest(int tag, Object payload, String action,
                     String type) {
    this.tag = tag;
    this.payload = payload;
    this.action = action;
    this.mimeType = type;
  }

  @Override public void navigate(NavController navController) {
    // Only a NavigationHandler payload is handed the action and mimeType; a request that holds a
    // Uri or a Bundle has no handler to forward to.
    if (!(this.payload instanceof NavigationHandler)) {
      return;
    }
    NavigationHandler handler = (NavigationHandler) this.payload;
    handler.handle(navController, this.action, this.mimeType);
  }

  @Override
  public String toString() {
    switch (tag) {
      case 0:
        {
          StringBuilder sb = new StringBuilder();
          sb.append("NavDeepLinkRequest");
          sb.append("{");
          // A null Uri is skipped, so a request with no data prints only the fields present, e.g.
          // "NavDeepLinkRequest{ action=VIEW }".
          Uri uri = (Uri) this.payload;
          if (uri != null) {
            sb.append(" uri=");
            sb.append(String.valueOf(uri));
          }
          if (this.action != null) {
            sb.append(" action=");
            sb.append(this.action);
          }
          if (this.mimeType != null) {
            sb.append(" mimetype=");
            sb.append(this.mimeType);
          }
          sb.append(" }");
          String res = sb.toString();
          Intrinsics.checkNotNullExpressionValue(res, "sb.toString()");
          return res;
        }
      default:
        return super.toString();
    }
  }

  public NavDeepLinkRequest(Intent intent) {
    this(0, intent.getData(), intent.getAction(), intent.getType());
  }

  /**
   * Sets tag 1 but stores a Bundle as payload, which navigate does not hand to a handler.
   */
  public NavDeepLinkRequest(String url, String mimeType,
                     Bundle bundle) {
    this.tag = 1;
    this.action = url;
    this.payload = bundle;
    this.mimeType = mimeType;
  }
}
