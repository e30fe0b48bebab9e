/*
 * Declares the single method that injects dependencies into a QuizSolutionFragment.
 */
package com.garrirex._testseries.quiz_solution.ui.main;

public interface QuizSolutionFragment_GeneratedInjector {
  void injectQuizSolutionFragment(QuizSolutionFragment quizSolutionFragment);
}
