/*
 * Adds a click identifier and extra signals to click URLs, driven by ClientConfig flags and the
 * AdsRuntime click-id service. appendIdentifier acts only when the skip flag is off or forceAppend
 * is true, the service is enabled and the URL is non-empty. It reports the id, appends signals and
 * inserts the id only when the URL matches the primary or secondary pattern; every other path
 * returns the URL unchanged. appendQueryParameter2 places a new parameter just before any adurl
 * parameter.
 */
package ads2;

import ads.client.ClientConfig;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import runtime.AdsRuntime;
import urls.UrlMatcher;

public final class ClickUrlUtils {
   public static String appendIdentifier(Context context, String url, boolean forceAppend) {
      BooleanFlag skipFlag = Flags.skipClickIdentifier;
      ClientConfig config = ClientConfig.instance;
      if (!(Boolean)config.flags.get(skipFlag) || forceAppend) {
         AdsRuntime runtime = AdsRuntime.instance;
         if (runtime.clickIds.isEnabled(context) && !TextUtils.isEmpty(url)) {
            String clickId = runtime.clickIds.getClickId(context);
            // Without a click id the URL comes back unchanged, and nothing is reported.
            if (clickId == null) {
               return url;
            }

            StringFlag placeholderFlag = Flags.clickIdPlaceholder;
            String placeholder = (String)config.flags.get(placeholderFlag);
            BooleanFlag replaceFlag = Flags.replaceClickIdPlaceholder;
            // This path needs the replace flag to be set and the URL to contain the configured
            // placeholder text.
            if ((Boolean)config.flags.get(replaceFlag) && url.contains(placeholder)) {
               StringFlag primaryFlag = Flags.primaryClickUrlPattern;
               // The primary pattern is tried first. On a match the id is reported, signals are
               // appended, and then every occurrence of the placeholder is replaced by the id,
               // including any that came in with the signals.
               if (UrlMatcher.matches(url, runtime.urlPatterns.primaryPatternCache, (String)config.flags.get(primaryFlag))) {
                  runtime.clickIds.report(context, "", clickId, null);
                  url = appendSignals(context, url);
                  return url.replace(placeholder, clickId);
               }

               StringFlag secondaryFlag = Flags.secondaryClickUrlPattern;
               // The same steps run for the secondary pattern. If neither pattern matches, control
               // reaches the final return with the URL unchanged.
               if (UrlMatcher.matches(url, runtime.urlPatterns.secondaryPatternCache, (String)config.flags.get(secondaryFlag))) {
                  runtime.clickIds.report(context, "", clickId, null);
                  url = appendSignals(context, url);
                  return url.replace(placeholder, clickId);
               }
            } else if (!url.contains("")) {
               StringFlag primaryFlag = Flags.primaryClickUrlPattern;
               if (UrlMatcher.matches(url, runtime.urlPatterns.primaryPatternCache, (String)config.flags.get(primaryFlag))) {
                  runtime.clickIds.report(context, "", clickId, null);
                  url = appendSignals(context, url);
                  return appendQueryParameter2(url, "", clickId).toString();
               }

               StringFlag secondaryFlag = Flags.secondaryClickUrlPattern;
               if (UrlMatcher.matches(url, runtime.urlPatterns.secondaryPatternCache, (String)config.flags.get(secondaryFlag))) {
                  runtime.clickIds.report(context, "", clickId, null);
                  url = appendSignals(context, url);
                  return appendQueryParameter2(url, "", clickId).toString();
               }
            }
         }
      }

      // Reached whenever a flag, enablement or pattern condition fails.
      return url;
   }

   public static String appendSignals(Context context, String url) {
      AdsRuntime runtime = AdsRuntime.instance;
      // Both signals are fetched before either is used. A null or empty signal is never added,
      // because TextUtils.isEmpty covers both cases.
      String primarySignal = runtime.clickIds.getPrimarySignal(context);
      String secondarySignal = runtime.clickIds.getSecondarySignal(context);
      if (!url.contains("") && !TextUtils.isEmpty(primarySignal)) {
         url = appendQueryParameter2(url, "", primarySignal).toString();
      }

      if (url.contains("") || TextUtils.isEmpty(secondarySignal)) {
         return url;
      } else {
         return appendQueryParameter2(url, "", secondarySignal).toString();
      }
   }

   // Inserts the parameter in front of the "adurl" parameter when present, otherwise appends it.
   public static Uri appendQueryParameter2(String url, String name, String value) {
      // "&adurl" is searched first, and "?adurl" only if that is absent, so the "&" form wins when
      // both occur.
      int index = url.indexOf("&adurl");
      int position = index;
      if (index == -1) {
         position = url.indexOf("?adurl");
      }

      if (position != -1) {
         ++position;
         StringBuilder builder = new StringBuilder(url.substring(0, position));
         builder.append(name);
         builder.append("=");
         builder.append(value);
         builder.append("&");
         String rest = url.substring(position);
         builder.append(rest);
         return Uri.parse(builder.toString());
      } else {
         // With no adurl parameter, Uri.Builder appends the pair at the end and encodes the name
         // and value.
         return Uri.parse(url).buildUpon().appendQueryParameter(name, value).build();
      }
   }
}
