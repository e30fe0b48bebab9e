/*
 * Declares the single method that injects dependencies into a QuizQuestionsFragment.
 */
package com.garrirex._testseries.quiz;

public interface QuizQuestionsFragment_GeneratedInjector {
  void injectQuizQuestionsFragment(QuizQuestionsFragment quizQuestionsFragment);
}
