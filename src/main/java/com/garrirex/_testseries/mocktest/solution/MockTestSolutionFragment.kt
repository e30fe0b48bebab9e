/*
 * Shows the worked solution for one mock-test question. The position comes from the fragment
 * arguments, and the question is looked up in a list held by a view model scoped to the activity.
 * It fills in a status tag, the question text, either the choices or the written answer, and the
 * solution. A shimmer placeholder covers the content until the question's web view reports full
 * progress, and then onProgressedData reveals it. Pulling to refresh runs the same fill again, and
 * onResume writes this page's position back to the shared view model.
 */
package com.garrirex._testseries.mocktest.solution

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.garrirex.R
import com.garrirex.databinding.MocktestSolutionFragmentBinding
import com.garrirex.model.quiz.QuizQuestions
import io.supercharge.shimmerlayout.ShimmerLayout
import kotlinx.coroutines.launch

class MockTestSolutionFragment : Fragment() {

	/**
	 * Set from the arguments in addView and stays 0 until then; onResume copies it into the shared
	 * view model.
	 */
	private var mQuestionPosition: Int = 0
	private var mQuestion: QuizQuestions? = null
	/**
	 * Collects markers passed to onProgressedData; the content is revealed once it contains "Q".
	 */
	private var mProgressData = ""
	private var shimmerLayout: ShimmerLayout? = null
	private lateinit var binding: MocktestSolutionFragmentBinding
	/**
	 * Scoped to the activity, so every solution page reads the same question list; lazy, so
	 * requireActivity is only called on first use, after the fragment is attached.
	 */
	private val mQuizViewModel: MocktTestSolutionViewModel by lazy {
		ViewModelProvider(requireActivity()).get(MocktTestSolutionViewModel::class.java)
	}

	companion object {
		/**
		 * Stores the index under the key "position", which addView reads back; if the key were
		 * absent, getInt would give 0.
		 */
		fun newInstance(position: Int): MockTestSolutionFragment {
			val fragment = MockTestSolutionFragment()
			val args = Bundle()
			args.putInt("position", position)
			fragment.arguments = args
			return fragment
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		binding = MocktestSolutionFragmentBinding.inflate(inflater, container, false)
		return binding.root
	}

	/**
	 * Runs after onCreateView, so binding is already assigned when initialise touches it.
	 */
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		initialise()
	}

	private fun initialise() {
		val mBundle = arguments

		if (mBundle != null) {
			// Draws once straight away; the refresh listener redraws from the same bundle and
			// clears the spinner at once, because addView does its work synchronously.
			addView(mBundle)

			// swipe refresh layout onRefresh listener
			binding.questionSolutionSwipeRefreshLayout.setOnRefreshListener {

				// call add view function
				addView(mBundle)
				binding.questionSolutionSwipeRefreshLayout.isRefreshing = false
			}
		}

	}

	@SuppressLint("SetTextI18n")
	private fun addView(mBundle: Bundle) {
		mQuestionPosition = mBundle.getInt("position")
		// If the list has not been loaded, mQuestion is null and the early return leaves the views
		// as they were. For example, position 0 is labelled "Question 1:".
		mQuestion = mQuizViewModel.mQuizQuestions.value?.get(mQuestionPosition)
		if (mQuestion == null) return

		// QUESTION NUMBER
		binding.questionNumberTv.text = "Question " + (mQuestionPosition + 1).toString() + ":"

		//CHECK CURRENT ANSWER IF CORRECT OR WRONG
		if (mQuestion?.marked_answer == "not_answer") {
			// "not_answer" marks an unattempted question; any other marked_answer goes to the
			// is_right check, which needs is_right to be non-null because of the !! below.
			binding.solutionStatusTv.apply {
				setTextColor(
						ContextCompat.getColor(requireActivity(),
								R.color.text_dark_blue)
				)
				background =
						ContextCompat.getDrawable(requireActivity(),
								R.drawable.bg_tag_board_blue)
				text = "Not Attempted"
				visibility = View.VISIBLE
			}
		} else {
			binding.solutionStatusTv.apply {
				if (mQuestion?.is_right!!) {
					setTextColor(
							ContextCompat.getColor(requireActivity(),
									R.color.MainColor)
					)
					background =
							ContextCompat.getDrawable(requireActivity(),
									R.drawable.bg_tag_lang_green)
					text = "Correct"
				} else {
					setTextColor(
							ContextCompat.getColor(requireActivity(),
									R.color.pink)
					)
					background =
							ContextCompat.getDrawable(requireActivity(),
									R.drawable.bg_tag_pink)
					text = "Wrong"
				}
				visibility = View.VISIBLE
			}
		}

		// SHIMMER VIEW
		shimmerLayout = binding.shimmerView.quizShimmerView
		// Hides the real content behind the shimmer before the new text loads; only
		// onProgressedData makes it visible again.
		binding.quizSolutionRootView.visibility = View.GONE
		shimmerLayout?.visibility = View.VISIBLE
		shimmerLayout?.startShimmerAnimation()


		// QUESTION TEXT
		mProgressData = ""
		// mProgressData was cleared just above, so the reveal waits for this load's progress
		// callback and not an earlier one.
		binding.questionMathView.apply {
			visibility = View.GONE
			setDisplayText(mQuestion?.question)
			isClickable = true
			visibility = View.VISIBLE

			// CHECK QUESTION PROGRESS-CHANGED
			webChromeClient = object : WebChromeClient() {
				override fun onProgressChanged(view: WebView?, newProgress: Int) {
					// Reads the web view's own progress instead of newProgress; if the callback
					// fires more than once at 100, each call only sets the same visibilities
					// again.
					if (this@apply.progress == 100) {
						onProgressedData("Q")
					}
				}
			}
		}

		// CHECK QUESTION TYPE
		if (mQuestion?.question_type == "mcq") {
			binding.subjectiveLl.visibility = View.GONE
			binding.choiceCl.visibility = View.VISIBLE

			// CHOICE A
			binding.choiceaMathView.apply {
				setDisplayText(mQuestion?.choicea)
				isClickable = true
				visibility = View.VISIBLE
			}
			// Every choice row follows the same colour rule. Marked and correct gives green,
			// marked but wrong gives red, unmarked but correct gives green, and anything else
			// gives white. For example, marked "B" with answer "C" gives a red B, a green C, and
			// white A and D.
			binding.choiceaLinearLayout.background =
					if (mQuestion?.marked_answer == "A") {
						if (mQuestion?.answer == "A") {
							ContextCompat.getDrawable(requireActivity(),
									R.drawable.bg_view_green_border)
						} else {
							ContextCompat.getDrawable(requireActivity(),
									R.drawable.bg_view_red_border)
						}
					} else {
						if (mQuestion?.answer == "A") {
							ContextCompat.getDrawable(requireActivity(),
									R.drawable.bg_view_green_border)
						} else {
							ContextCompat.getDrawable(requireActivity(),
									R.drawable.edit_text_bg_perfect_white)
						}
					}

			// CHOICE B
			binding.choicebMathView.apply {
				setDisplayText(mQuestion?.choiceb)
				isClickable = true
				visibility = View.VISIBLE
			}
			binding.choicebLinearLayout.background =
					if (mQuestion?.marked_answer == "B") {
						if (mQuestion?.answer == "B") {
							ContextCompat.getDrawable(requireActivity(),
									R.drawable.bg_view_green_border)
						} else {
							ContextCompat.getDrawable(requireActivity(),
									R.drawable.bg_view_red_border)
						}
					} else {
						if (mQuestion?.answer == "B") {
							ContextCompat.getDrawable(requireActivity(),
									R.drawable.bg_view_green_border)
						} else {
							ContextCompat.getDrawable(requireActivity(),
									R.drawable.edit_text_bg_perfect_white)
						}
					}

			// CHOICE C
			binding.choicecMathView.apply {
				setDisplayText(mQuestion?.choicec)
				isClickable = true
				visibility = View.VISIBLE
			}
			binding.choicecLinearLayout.background =
					if (mQuestion?.marked_answer == "C") {
						if (mQuestion?.answer == "C") {
							ContextCompat.getDrawable(requireActivity(),
									R.drawable.bg_view_green_border)
						} else {
							ContextCompat.getDrawable(requireActivity(),
									R.drawable.bg_view_red_border)
						}
					} else {
						if (mQuestion?.answer == "C") {
							ContextCompat.getDrawable(requireActivity(),
									R.drawable.bg_view_green_border)
						} else {
							ContextCompat.getDrawable(requireActivity(),
									R.drawable.edit_text_bg_perfect_white)
						}
					}

			// CHOICE D
			binding.choicedMathView.apply {
				setDisplayText(mQuestion?.choiced)
				isClickable = true
				visibility = View.VISIBLE
			}
			binding.choicedLinearLayout.background =
					if (mQuestion?.marked_answer == "D") {
						if (mQuestion?.answer == "D") {
							ContextCompat.getDrawable(requireActivity(),
									R.drawable.bg_view_green_border)
						} else {
							ContextCompat.getDrawable(requireActivity(),
									R.drawable.bg_view_red_border)
						}
					} else {
						if (mQuestion?.answer == "D") {
							ContextCompat.getDrawable(requireActivity(),
									R.drawable.bg_view_green_border)
						} else {
							ContextCompat.getDrawable(requireActivity(),
									R.drawable.edit_text_bg_perfect_white)
						}
					}

			// CHOICE E
			binding.choiceeMathView.apply {
				// Choice E is optional: its row is shown and coloured only when the text is
				// non-null and non-empty, and it is hidden otherwise.
				if (mQuestion?.choicee?.isNotEmpty() == true) {
					binding.choiceeLinearLayout.visibility = View.VISIBLE
					setDisplayText(mQuestion?.choicee)
					isClickable = true
					visibility = View.VISIBLE
					binding.choiceeLinearLayout.background =
							if (mQuestion?.marked_answer == "E") {
								if (mQuestion?.answer == "E") {
									ContextCompat.getDrawable(requireActivity(),
											R.drawable.bg_view_green_border)
								} else {
									ContextCompat.getDrawable(requireActivity(),
											R.drawable.bg_view_red_border)
								}
							} else {
								if (mQuestion?.answer == "E") {
									ContextCompat.getDrawable(requireActivity(),
											R.drawable.bg_view_green_border)
								} else {
									ContextCompat.getDrawable(requireActivity(),
											R.drawable.edit_text_bg_perfect_white)
								}
							}
				} else {
					binding.choiceeLinearLayout.visibility = View.GONE
				}
			}

		} else {
			// The subjective layout replaces the choice block and shows the answer field, with
			// "not_answer" displayed as "Not Attempted".
			binding.subjectiveLl.visibility = View.VISIBLE
			binding.choiceCl.visibility = View.GONE

			// ANSWER TEXT
			if (mQuestion?.answer == "not_answer")
				binding.subjectiveEditText.text = "Not Attempted"
			else
				binding.subjectiveEditText.text = mQuestion!!.answer
		}

		// SOLUTION
		if (mQuestion?.solution != null) {
			// The solution heading is shown only when a solution exists and is hidden when it is
			// null.
			binding.solutionMathView.apply {
				binding.solutionHeadingTv.visibility = View.VISIBLE
				setDisplayText(mQuestion?.solution)
				isClickable = true
			}
		} else {
			binding.solutionHeadingTv.visibility = View.GONE
		}

	}

	override fun onResume() {
		super.onResume()

		// Each time this page resumes, its position becomes the current question in the shared
		// view model.
		mQuizViewModel.mCurrentQuestionPosition = mQuestionPosition
	}

	/**
	 * Appends the marker, then reveals the content once "Q" has arrived.
	 */
	fun onProgressedData(progressData: String) {
		mProgressData += progressData

		if (mProgressData.contains("Q")) {
			// Runs in lifecycleScope, so the view changes happen on the main thread and are
			// cancelled if the fragment's lifecycle is destroyed first.
			lifecycleScope.launch {
				shimmerLayout?.stopShimmerAnimation()
				shimmerLayout?.visibility = View.GONE
				binding.quizSolutionRootView.visibility = View.VISIBLE

			}
		}
	}
}
