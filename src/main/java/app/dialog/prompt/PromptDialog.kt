/*
 * Builds a title-less alert dialog whose icon, message and buttons are set through public fields,
 * usually inside the create block, before the dialog is first shown. onCreate reads those fields,
 * turns each button listener into a Message aimed at a DismissHandler, and fills the inflated
 * layout's container with the views. A click sends a copy of that button's Message and then a
 * dismiss message to the same handler, so the caller's listener runs before the dialog closes.
 * Field changes made after onCreate are not applied to the views it built.
 */
package app.dialog.prompt

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import pho.men.stormclean.R
import java.lang.ref.WeakReference

class PromptDialog(context: Context) : Dialog(context, R.style.AppDialog_Alert) {

	/**
	 * Only read in init, so the dialog can be cancelled by back press and by touching outside.
	 */
	private var cancelable: Boolean = true
	@JvmField var icon: Drawable? = null
	/**
	 * Applied to the message view only.
	 */
	private var gravity: Int = Gravity.CENTER
	@JvmField var title: CharSequence? = null
	@JvmField var message: CharSequence? = null
	@JvmField var positiveText: CharSequence? = null
	/**
	 * Filled by setButton in onCreate from positiveListener; it stays null without a listener, and
	 * a click then only dismisses.
	 */
	@JvmField var positiveMessage: Message? = null
	@JvmField var positiveListener: DialogInterface.OnClickListener? = null
	private var negativeButtonText: CharSequence? = null
	@JvmField var negativeText: CharSequence? = null
	@JvmField var negativeMessage: Message? = null
	@JvmField var negativeListener: DialogInterface.OnClickListener? = null
	private var neutralText: CharSequence? = null
	@JvmField var neutralMessage: Message? = null
	private var iconView: ImageView? = null
	private var messageView: TextView? = null
	private var contentFrame: FrameLayout? = null
	@JvmField var positiveButton: Button? = null
	@JvmField var negativeButton: Button? = null
	@JvmField var neutralButton: Button? = null

	private val hostContext = context
	/**
	 * The no-argument Handler binds to the looper of the thread that first reads handler.value,
	 * and both listeners and dismiss run there.
	 */
	@JvmField val handler = lazy {
		DismissHandler(this)
	}
	private val rootView = lazy {
		layoutInflater.inflate(R.layout.prompt_dialog, null)
	}
	private val buttonListener: View.OnClickListener = View.OnClickListener {
		val isButton = it is Button
		val buttonClicked = when {
			isButton -> it.visibility == View.VISIBLE
			else -> false
		}
		// Only a visible Button sends its stored message; any other view goes straight to the
		// dismiss below.
		if (buttonClicked) {
			if (it == positiveButton) {
				positiveMessage?.let { m ->
					val copy = Message.obtain(m)
					copy.sendToTarget()
				}
			} else if (it == negativeButton) {
				negativeMessage?.let { m ->
					val copy = Message.obtain(m)
					copy.sendToTarget()
				}
			} else if (it == neutralButton) {
				neutralMessage?.let { m ->
					val copy = Message.obtain(m)
					copy.sendToTarget()
				}
			}
		}

		// Queued after the button's message on the same handler, so the listener runs before the
		// dismiss; this happens on every click, with or without a listener.
		val dismissMessage = handler.value.obtainMessage(
			BUTTON_ACTION_DISMISS, this@PromptDialog)
		dismissMessage.sendToTarget()
	}

	init {
		window?.apply {
			// requestFeature has to come before setContentView, which onCreate calls.
			requestFeature(Window.FEATURE_NO_TITLE) // No Title on Dialog.
		}

		setCancelable(cancelable)
		setCanceledOnTouchOutside(cancelable)

		setOnCancelListener(null)
		setOnDismissListener(null)
	}

	private fun setButton(whichButton: Int,
						 text: CharSequence?,
						 listener: DialogInterface.OnClickListener?,
						 msg: Message?) {
		// Null or empty text means no button, so no message is built and the stored text and
		// message keep their earlier values.
		val hasTxt = !(text.isNullOrEmpty())
		if (!hasTxt) return
		var m: Message? = null
		if (null != listener) {
			// what is the DialogInterface button constant, which picks the onClick path in
			// DismissHandler; obj carries the listener.
			m = handler.value.obtainMessage(whichButton, listener)
		}
		when (whichButton) {
			DialogInterface.BUTTON_POSITIVE -> {
				this.positiveText = text
				this.positiveMessage = m
			}
			DialogInterface.BUTTON_NEGATIVE -> {
				this.negativeText = text
				this.negativeMessage = m
			}
			DialogInterface.BUTTON_NEUTRAL -> {
				this.neutralText = text
				this.neutralMessage = m
			}
			else -> throw IllegalArgumentException("Button does not exist")
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(rootView.value)

		// 设置 icon
		if (null == iconView) {
			// Inflated only once; it is added to the container even when icon is null.
			iconView = layoutInflater.inflate(
				R.layout.prompt_dialog_image,
				rootView.value.findViewById<LinearLayout>(R.id.layout_dialog_container), false) as? ImageView
		}
		iconView?.setImageDrawable(icon)

		// 设置 message
		if (!message.isNullOrEmpty()) {
			// A new view is inflated whenever message has text; with empty text an earlier view,
			// if any, is kept.
			messageView = layoutInflater.inflate(
				R.layout.prompt_dialog_message,
				rootView.value.findViewById<LinearLayout>(R.id.layout_dialog_container), false) as? TextView
			messageView?.text = message
		}

		messageView?.gravity = gravity

		// 显示按钮
		setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener, null)
		setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener, null)
		// Passes null text, so this call returns at once and neutralText and neutralMessage are
		// not changed.
		setButton(DialogInterface.BUTTON_NEUTRAL, null, null, null)

		// 设置完毕，准备显示到界面
		val container = rootView.value.findViewById<LinearLayout>(R.id.layout_dialog_container)
		// Cleared first so the kept icon and message views can be added again without still having
		// a parent.
		container.removeAllViews()
		container.apply {
			iconView?.let { v ->
				addView(v)
			}
			messageView?.let { v ->
				addView(v)
			}
			contentFrame?.let { v ->
				addView(v)
			}
		}

		val hasPositiveTxt = !positiveText.isNullOrEmpty()
		val hasNegativeTxt = !negativeText.isNullOrEmpty()
		val hasNeutralTxt = !neutralText.isNullOrEmpty()
		// With no button text at all, the button row is never inflated and the button fields stay
		// null.
		if (!(hasPositiveTxt || hasNegativeTxt || hasNeutralTxt)) return

		layoutInflater.inflate(
			R.layout.prompt_dialog_buttons_horizontal,
			rootView.value.findViewById<LinearLayout>(R.id.layout_dialog_container), false)
			.run {
				// Positive
				this.findViewById<Button>(R.id.btn_dialog_positive).apply {
					visibility = when {
						hasPositiveTxt -> View.VISIBLE
						else -> View.GONE
					}
					text = positiveText
					setOnClickListener(buttonListener)
				}.also {
					positiveButton = it
				}
				// Negative
				this.findViewById<Button>(R.id.btn_dialog_negative).apply {
					visibility = when {
						hasNegativeTxt -> View.VISIBLE
						else -> View.GONE
					}
					text = negativeText
					setOnClickListener(buttonListener)
				}.also {
					negativeButton = it
				}
				// Neutral
				this.findViewById<Button>(R.id.btn_dialog_neutral).apply {
					visibility = when {
						hasNeutralTxt -> View.VISIBLE
						else -> View.GONE
					}
					text = neutralText
					setOnClickListener(buttonListener)
				}.also {
					neutralButton = it
				}

				// 加入到rootView
				this@PromptDialog.rootView.value.findViewById<LinearLayout>(R.id.layout_dialog_container).apply {
					addView(this@run)
				}
			}
	}

	/**
	 * Returns the dialog so create(...).showDialog() can be chained.
	 */
	fun showDialog(): PromptDialog {
		super.show()
		return this@PromptDialog
	}

	companion object {
		private const val BUTTON_ACTION_DISMISS = 0x1

		/**
		 * Dsl method
		 */
		@JvmStatic
		fun create(context: Context, block: PromptDialog.() -> Unit): PromptDialog {
			// The block runs before show, so the fields it sets are in place when onCreate reads
			// them.
			val dialog = PromptDialog(context).apply(block)
			return dialog
		}

	}

	/**
	 * Holds the dialog weakly for the onClick argument, which is null once it has been collected;
	 * dismiss uses the dialog carried in msg.obj.
	 */
	class DismissHandler(dialog: DialogInterface) : Handler() {
		private val dialogRef = WeakReference(dialog)
		override fun handleMessage(msg: Message) {
			when (msg.what) {
				DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE,
				DialogInterface.BUTTON_NEUTRAL ->
					(msg.obj as DialogInterface.OnClickListener)
						.onClick(dialogRef.get(), msg.what)
				// The value 1 does not clash with the button constants, which are negative.
				BUTTON_ACTION_DISMISS ->
					(msg.obj as DialogInterface).dismiss()
			}
		}
	}
}
