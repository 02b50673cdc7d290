/*
 * Read-only view of one ad response over binder: the ids, the adapter and mediation class names,
 * the extras and the responses of each adapter.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface ResponseInfo extends IInterface {
    Bundle getResponseExtras();

    AdapterResponseParcel getLoadedAdapterResponse();

    String getMediationClassName();

    String getResponseId();

    String getAdapterClassName();

    List getAdapterResponses();
}
