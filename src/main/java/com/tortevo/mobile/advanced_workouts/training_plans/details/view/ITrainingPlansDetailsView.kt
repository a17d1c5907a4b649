/*
 * Marker interface for the training plan details view, declaring no members.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.view

interface ITrainingPlansDetailsView
