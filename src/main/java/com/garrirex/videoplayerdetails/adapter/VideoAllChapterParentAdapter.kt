/*
 * Feeds a RecyclerView of course chapters, one row per MyLecturesCourseListModel, each bound by
 * VideoAllLecturesChapterParentViewholder. Clicks from chapter rows and lecture rows go to
 * chapterNameCLickListener. It forwards video, download and PDF clicks to the listener given to
 * the constructor. For video and arrow clicks it also changes the isPlaying and isSelected flags
 * in the model list and calls notifyDataSetChanged, so every row redraws from those flags. The
 * same list object is handed to each holder, so those changes show on the next bind.
 */
package com.garrirex.videoplayerdetails.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.databinding.ItemVideoAllLecturesParentBinding
import com.garrirex.model.mycourse.lecturesModel.LectureModel
import com.garrirex.model.mycourse.lecturesModel.MyLecturesCourseListModel
import com.garrirex.updater.PdfMultipleProgress
import com.garrirex.videoplayerdetails.viewholder.VideoAllLecturesChapterParentViewholder

class VideoAllChapterParentAdapter(
    private val mMyLecturesCourseListModels: List<MyLecturesCourseListModel>,
    cLickListenerInterface: ChapterNameCLickListnerInterface,
    private val slug: String
) : RecyclerView.Adapter<VideoAllLecturesChapterParentViewholder>() {


    /**
     * Outer listener that receives the forwarded clicks; the init block sets it from the
     * constructor argument.
     */
    private var cLickListenerInterface: ChapterNameCLickListnerInterface

    /**
     * Set in onCreateViewHolder from the parent view and read in onBindViewHolder, which
     * RecyclerView calls only with holders it has already created.
     */
    private lateinit var mContext: Context

    init {
        this.cLickListenerInterface = cLickListenerInterface
    }

    /**
     * Callbacks raised by chapter and lecture rows; the adapter implements this interface to wrap
     * a caller's implementation of the same interface.
     */
    interface ChapterNameCLickListnerInterface {

        fun videoNameClick(
            lectureModel: LectureModel,
            position: Int,
            mParentPosition: Int,
            mIsVideoDownloaded: Boolean
        )

        fun onDownloadClick(lectureModel: LectureModel)

        fun arrowClick(
            isSelected: Boolean,
            position: Int
        )

        fun pdfDownloadClick(
            lectureModel: LectureModel,
            chapterName: String,
            pdfMultipleProgress: PdfMultipleProgress
        )
    }

    /**
     * Wrapper handed to every holder and, through it, to each child adapter, so clicks pass
     * through here before reaching the outer listener.
     */
    var chapterNameCLickListener: ChapterNameCLickListnerInterface = object : ChapterNameCLickListnerInterface {

        override fun videoNameClick(
            lectureModel: LectureModel,
            position: Int,
            mParentPosition: Int,
            mIsVideoDownloaded: Boolean
        ) {
            cLickListenerInterface.videoNameClick(
                lectureModel,
                position,
                mParentPosition,
                mIsVideoDownloaded
            )
            // Mark only the clicked lecture of the clicked chapter as playing
            for (chapterPos in 0 until itemCount) {
                // The !! throws if any chapter has a null lectures list.
                for (pos in 0 until mMyLecturesCourseListModels[chapterPos].lectures!!.size) {

                    if (mParentPosition == chapterPos) {
                        // In the clicked chapter only lectures with an empty audio_url change; for
                        // example, with mParentPosition 1 and position 2, lecture 2 of chapter 1
                        // becomes playing and its other such lectures stop. The !! throws on a
                        // null audio_url.
                        if (mMyLecturesCourseListModels[chapterPos].lectures!![pos].audio_url!!.isEmpty()) {
                            mMyLecturesCourseListModels[chapterPos].lectures!![pos].isPlaying = position == pos

                        }
                    } else {
                        // Lectures in every other chapter are cleared whatever their audio_url, so
                        // at most one chapter has a playing lecture.
                        mMyLecturesCourseListModels[chapterPos].lectures!![pos].isPlaying = false
                    }
                }


            }
            // Full refresh, because the flags can change in any chapter.
            notifyDataSetChanged()
        }

        override fun onDownloadClick(lectureModel: LectureModel) {
            cLickListenerInterface.onDownloadClick(lectureModel)
        }

        override fun arrowClick(isSelected: Boolean, position: Int) {
            // Only the index equal to position changes; an out-of-range position changes nothing
            // and triggers no refresh.
            for (chapterPos in 0 until itemCount) {
                if (chapterPos == position) {
                    mMyLecturesCourseListModels[position].isSelected=isSelected
                    notifyDataSetChanged()
                }
            }
        }

        override fun pdfDownloadClick(
            lectureModel: LectureModel,
            chapterName: String,
            pdfMultipleProgress: PdfMultipleProgress
        ) {
            cLickListenerInterface.pdfDownloadClick(
                lectureModel,
                chapterName,
                pdfMultipleProgress
            )
        }


    }

    override fun getItemCount(): Int {
        return mMyLecturesCourseListModels.size
    }

    /**
     * The position argument is not used; the holder takes the whole list and finds its chapter by
     * its own bindingAdapterPosition.
     */
    override fun onBindViewHolder(holder: VideoAllLecturesChapterParentViewholder, position: Int) {
        holder.bindTo(
            mContext,
            mMyLecturesCourseListModels,
            chapterNameCLickListener,
            slug
        )
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): VideoAllLecturesChapterParentViewholder {
        mContext = viewGroup.context
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding: ItemVideoAllLecturesParentBinding =
            ItemVideoAllLecturesParentBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        return VideoAllLecturesChapterParentViewholder(binding)
    }
}
