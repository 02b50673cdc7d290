/*
 * Extends the event presenter with overlay notifications. The overlay emitter goes to the
 * superclass and is also kept here, so overlay events can be sent to its listeners.
 */
package ads2;

public final class AdOverlayPresenter extends AdEventPresenter {
   public final OverlayEventEmitter overlayController;

   public AdOverlayPresenter(AdClickEmitter clickEmitter, AdImpressionEmitter impressionEmitter, AdLoadEmitter loadEmitter, AdShowEmitter showEmitter, AdCloseEmitter closeEmitter, AdOpenEmitter openEmitter, AdRewardEmitter rewardEmitter, AdVideoEmitter videoEmitter, AdLeaveEmitter leaveEmitter, AdExposureEmitter exposureEmitter, OverlayEventEmitter overlayEmitter) {
      super(clickEmitter, impressionEmitter, loadEmitter, showEmitter, closeEmitter, openEmitter, rewardEmitter, videoEmitter, leaveEmitter, exposureEmitter, overlayEmitter);
      this.overlayController = overlayEmitter;
   }

   @Override
   public final void notifyOverlayListeners() {
      // Each registered listener is cast to OverlayListener, so a listener of any other type on
      // this emitter causes a ClassCastException when notified.
      this.overlayController.forEachListener(listener -> ((OverlayListener)listener).onOverlayEvent());
   }
}
