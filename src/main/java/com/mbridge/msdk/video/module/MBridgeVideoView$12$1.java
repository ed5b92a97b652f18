/*
 * Click handler that tags the outer video view's template view with click source 1 for a text view
 * or 2 for any other view, then picks one of two outer calls by the reward template mode.
 */
package com.mbridge.msdk.video.module;

import android.view.View;
import android.widget.TextView;

import com.mbridge.msdk.widget.a;

final class MBridgeVideoView$12$1 extends a {
   // $FF: synthetic field
   final MBridgeVideoView$12 this$1;

   MBridgeVideoView$12$1(MBridgeVideoView$12 outer) {
      this.this$1 = outer;
   }

   protected final void onNoDoubleClick(View view) {
      if(view instanceof TextView) {
         // Any TextView, including subclasses, counts as source 1.
         this.this$1.this$0.templateView.setTriggerClickSource(1);
      } else {
         this.this$1.this$0.templateView.setTriggerClickSource(2);
      }

      // A null mode or an f() value other than 902 sends "video_play_click"; only 902 takes the
      // other call.
      if(this.this$1.this$0.templateView.getRewardTemplateMode() == null || this.this$1.this$0.templateView.getRewardTemplateMode().f() != 902) {
         MBridgeVideoView.access$10900(this.this$1.this$0, "video_play_click");
      } else {
         MBridgeVideoView.access$10800(this.this$1.this$0);
      }

   }
}
