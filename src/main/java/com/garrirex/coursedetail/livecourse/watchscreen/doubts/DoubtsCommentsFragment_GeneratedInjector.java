package com.garrirex.coursedetail.livecourse.watchscreen.doubts;

public interface DoubtsCommentsFragment_GeneratedInjector {
  void injectDoubtsCommentsFragment(DoubtsCommentsFragment doubtsCommentsFragment);
}
