/*
 * Builds, shows and returns a non-cancelable custom dialog whose image view plays a bundled
 * animated WebP once while a voice clip plays. Glide's request listener drives its lifecycle: a
 * failed load closes the dialog, and a ready WebpDrawable gets an end-of-animation callback that
 * closes the dialog and then runs onDismiss.
 */
package com.pelralia.home.ui.dialog

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.pelralia.home.R
import com.pelralia.home.utils.SoundUtils
import com.pelralia.home.utils.loadWebPImageAnimation

fun showWriteCompleteDialog(onDismiss: () -> Unit): CustomDialog {
    // The setCancelable(false) in the chain below stops back presses and outside taps from closing
    // the dialog, so only the listener paths close it.
    return CustomDialog.build(object :
        OnBindView<CustomDialog>(R.layout.layout_write_complete_dialog) {
        override fun onBind(dialog: CustomDialog?, v: View?) {
            v?.findViewById<ImageView>(R.id.ivComplete)?.apply {
                loadWebPImageAnimation(
                    R.drawable.animate_you_are_greate,
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // On this path the dialog closes at once and onDismiss is not called.
                            dialog?.dismiss()
                            // Returning false lets Glide go on with its own failure handling for
                            // the target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Only a WebpDrawable is limited to one loop and given the end
                            // callback; any other drawable type skips this block.
                            if (resource is WebpDrawable) {
                                // With a single loop the animation reaches an end, so
                                // onAnimationEnd fires; an endlessly looping animation would never
                                // call it.
                                resource.setLoopCount(1)
                                resource.registerAnimationCallback(object :
                                    Animatable2Compat.AnimationCallback() {

                                    override fun onAnimationEnd(drawable: Drawable?) {
                                        super.onAnimationEnd(drawable)
                                        // The dialog is dismissed before the caller's onDismiss
                                        // runs, so the caller sees it already closing.
                                        dialog?.dismiss()
                                        onDismiss.invoke()
                                    }
                                })
                            }
                            // The clip starts when the resource is ready, so it plays alongside
                            // the animation rather than after it.
                            SoundUtils.getInstance().playMp3(R.raw.voice_you_are_greate)
                            // Returning false lets Glide put the drawable into the ImageView
                            // itself.
                            return false
                        }

                    }
                )
            }
        }
    })
        .setCancelable(false)
        .setMaskColor(Color.parseColor("#80000000"))
        .show()

}
