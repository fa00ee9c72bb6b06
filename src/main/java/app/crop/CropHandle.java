package app.crop;

import android.graphics.PointF;
import android.graphics.RectF;

import app.textimage.TextImage;

/**
 * A helper class for the logic of a cropping edge/corner when user touches and drags it.
 * It makes sure the correct edge/corner is adjusted when the user drags it.
 * It also makes sure the crop stays in bounds and the touched edge/corner honors the minimum size.
 */
public final class CropHandle {
    public final float maxHeight;
    public final float minHeight;
    public final float maxWidth;
    public final float minWidth;
    public final PointF touchOffset;
    public final int handleType;

    /**
     * handleType 1 to 9 selects a corner, edge or center. touchOffset stores the gap from the
     * touch to that edge, e.g. left 100 and xPos 110 give offsetX -10.
     */
    public CropHandle(final int handleType, final CropBounds cropBounds, final float xPos, final float yPos) {
        super();
        TextImage.checkNotNull(handleType, "type");
        this.handleType = handleType;
        // The min and max limits are copied once, so later changes to cropBounds limits do not
        // reach this handle.
        this.minWidth = cropBounds.getMinWidth();
        this.minHeight = cropBounds.getMinHeight();
        this.maxWidth = cropBounds.getMaxWidth();
        this.maxHeight = cropBounds.getMaxHeight();
        this.touchOffset = new PointF(0f, 0f);
        final RectF currentBounds = cropBounds.getRect();
        float offsetX, offsetY;
        switch (handleType) {
            case 1 -> {
                // Top-left corner
                offsetX = currentBounds.left - xPos;
                offsetY = currentBounds.top - yPos;
            }
            case 2 -> {
                // Top-right corner
                offsetX = currentBounds.right - xPos;
                offsetY = currentBounds.top - yPos;
            }
            case 3 -> {
                // Bottom-left corner
                offsetX = currentBounds.left - xPos;
                offsetY = currentBounds.bottom - yPos;
            }
            case 4 -> {
                // Bottom-right corner
                offsetX = currentBounds.right - xPos;
                offsetY = currentBounds.bottom - yPos;
            }
            case 5 -> {
                // Left edge
                offsetX = currentBounds.left - xPos;
                offsetY = 0;
            }
            case 6 -> {
                // Top edge
                offsetX = 0;
                offsetY = currentBounds.top - yPos;
            }
            case 7 -> {
                // Right edge
                offsetX = currentBounds.right - xPos;
                offsetY = 0;
            }
            case 8 -> {
                // Bottom edge
                offsetX = 0;
                offsetY = currentBounds.bottom - yPos;
            }
            case 9 -> {
                // Center
                offsetX = currentBounds.centerX() - xPos;
                offsetY = currentBounds.centerY() - yPos;
            }
            // Any other type leaves both offsets at zero.
            default -> {
                offsetX = 0;
                offsetY = 0;
            }
        }

        this.touchOffset.x = offsetX;
        this.touchOffset.y = offsetY;
    }

    /**
     * Insets the rect horizontally so its width matches the aspect ratio, then shifts it back inside the bounds.
     */
    public static void fitWidthToAspectRatio(RectF rect, RectF bounds, float aspectRatio) {
        // Trims half the excess width from each side, keeping the center. For example, width 200,
        // height 100 and ratio 1.5 give an inset of 25 per side. A too-narrow rect gets a negative
        // inset and widens.
        rect.inset((rect.width() - rect.height() * aspectRatio) / 2, 0.0f);
        if (rect.left < bounds.left) {
            rect.offset(bounds.left - rect.left, 0.0f);
        }
        // The right check runs last, so a rect wider than bounds ends flush right with its left
        // side outside.
        if (rect.right > bounds.right) {
            rect.offset(bounds.right - rect.right, 0.0f);
        }
    }

    /**
     * Insets the rect vertically so its height matches the aspect ratio, then shifts it back inside the bounds.
     */
    public static void fitHeightToAspectRatio(RectF rect, RectF bounds, float aspectRatio) {
        // For example, width 150, height 200 and ratio 1.5 target height 100, so the inset is 50
        // per side.
        rect.inset(0.0f, (rect.height() - rect.width() / aspectRatio) / 2);
        if (rect.top < bounds.top) {
            rect.offset(0.0f, bounds.top - rect.top);
        }
        if (rect.bottom > bounds.bottom) {
            rect.offset(0.0f, bounds.bottom - rect.bottom);
        }
    }

    /**
     * The steps run in a fixed order: damping, offset shift, snap, min, max, snap again, aspect
     * ratio. The second snap can undo the min lock near bounds.bottom.
     */
    public final void moveBottomEdge(
            final RectF currentBounds,
            float bottomEdge,
            final RectF bounds,
            int surfaceBottom,
            float snapRadius,
            float aspectRatio,
            boolean topLeft,
            boolean topRight
    ) {
        // Slow down the drag once it passes the surface height
        if (bottomEdge > surfaceBottom) {
            // Example: surfaceBottom 1000 and bottomEdge 1021 give 1020. The offset then drops by
            // 20 / 1.1, about 18.18, using the already damped value.
            bottomEdge = surfaceBottom + (bottomEdge - surfaceBottom) / 1.05f;
            touchOffset.y -= (bottomEdge - surfaceBottom) / 1.1f;
        }

        // Shift the touch offset when the edge passes the max bounds
        if (bottomEdge > bounds.bottom) {
            touchOffset.y -= (bottomEdge - bounds.bottom) / 2f;
        }

        // Check if it snapped to the edge
        if (bounds.bottom - bottomEdge < snapRadius) {
            bottomEdge = bounds.bottom;
        }

        // Lock to minimum height requirements
        if (bottomEdge - currentBounds.top < minHeight) {
            bottomEdge = currentBounds.top + minHeight;
        }

        // Lock to maximum height requirements
        if (bottomEdge - currentBounds.top > maxHeight) {
            bottomEdge = currentBounds.top + maxHeight;
        }

        // Lock to the edges of the image
        if (bounds.bottom - bottomEdge < snapRadius) {
            bottomEdge = bounds.bottom;
        }

        // Make sure the movement maintains a static aspect ratio
        if (aspectRatio > 0.0f) {
            // Width follows height, e.g. height 300 at ratio 0.5 gives width 150.
            float newWidth = ((bottomEdge - currentBounds.top) * aspectRatio),
                    newHeight;
            // Check the new width is still within our min/max range.
            // If not, recalculate the bottom edge to match a valid range
            if (newWidth < minWidth) {
                newHeight = minWidth / aspectRatio;
                // The Math.min cap can leave newWidth below minWidth when bounds.bottom is near.
                bottomEdge = Math.min(bounds.bottom, newHeight + currentBounds.top);
                newWidth = (bottomEdge - currentBounds.top) * aspectRatio;
            }
            if (newWidth > maxWidth) {
                newHeight = maxWidth / aspectRatio;
                bottomEdge = Math.min(bounds.bottom, currentBounds.top + newHeight);
                newWidth = (bottomEdge - currentBounds.top) * aspectRatio;
            }

            // To make sure the aspect ratio persists, the width must stay within the bounds
            // horizontally; if it would not, the height change is restricted.
            float tempHeight;
            // With both flags the height is capped so the width fits bounds.width(). For example,
            // 600 wide at ratio 2 caps the height at 300.
            if (topLeft && topRight) {
                tempHeight = Math.min(bounds.bottom, currentBounds.top + bounds.width() / aspectRatio);
                bottomEdge = Math.min(bottomEdge, tempHeight);
            } else {
                // With topLeft the width is measured leftward from currentBounds.right; with
                // topRight it is measured rightward from currentBounds.left.
                if (topLeft && currentBounds.right - newWidth < bounds.left) {
                    newHeight = (currentBounds.right - bounds.left) / aspectRatio;
                    bottomEdge = Math.min(bounds.bottom, currentBounds.top + newHeight);
                    newWidth = (bottomEdge - currentBounds.top) * aspectRatio;
                }
                if (topRight && currentBounds.left + newWidth > bounds.right) {
                    newHeight = (bounds.right - currentBounds.left) / aspectRatio;
                    tempHeight = currentBounds.top + newHeight;
                    bottomEdge = Math.min(bottomEdge, Math.min(bounds.bottom, tempHeight));
                }
            }
        }
        // Only the bottom is written; left and right stay unchanged even when an aspect ratio
        // applies.
        currentBounds.bottom = bottomEdge;
    }

    public final void moveLeftEdge(
            final RectF currentBounds,
            float leftEdge,
            final RectF bounds,
            float snapRadius,
            float aspectRatio,
            boolean topLeft,
            boolean bottomLeft
    ) {
        // Slow down the drag once it passes the left of the view
        if (leftEdge < 0.0f) {
            // The drag is damped past x 0 of the view, not past a surface edge. For example, -21
            // becomes -20, and the offset grows by about 18.18.
            leftEdge = leftEdge / 1.05f;
            touchOffset.x -= leftEdge / 1.1f;
        }

        // Shift the touch offset when the edge passes the max bounds
        if (leftEdge < bounds.left) {
            // The difference is negative here, so touchOffset.x grows.
            touchOffset.x -= (leftEdge - bounds.left) / 2f;
        }

        // Snap it to the bounds of the image if it's nearby
        if (leftEdge - bounds.left < snapRadius) {
            leftEdge = bounds.left;
        }

        // Lock to minimum width requirements
        if (currentBounds.right - leftEdge < minWidth) {
            leftEdge = currentBounds.right - minWidth;
        }

        // Lock to maximum width requirements
        if (currentBounds.right - leftEdge > maxWidth) {
            leftEdge = currentBounds.right - maxWidth;
        }

        // Snap it to the edges of the image if it's nearby
        if (leftEdge - bounds.left < snapRadius) {
            leftEdge = bounds.left;
        }

        if (aspectRatio > 0.0f) {
            // Change height based on aspect ratio
            float newHeight = (currentBounds.right - leftEdge) / aspectRatio,
                    newWidth;
            // Check that the new height is still within our min/max height requirements
            // If it isn't, recalculate the left edge to match a valid range
            if (newHeight < minHeight) {
                newWidth = minHeight * aspectRatio;
                // Math.max keeps the left edge at or right of bounds.left, even if the height
                // stays under minHeight.
                leftEdge = Math.max(bounds.left, currentBounds.right - newWidth);
                newHeight = (currentBounds.right - leftEdge) / aspectRatio;
            }
            if (newHeight > maxHeight) {
                newWidth = maxHeight * aspectRatio;
                leftEdge = Math.max(bounds.left, currentBounds.right - newWidth);
                newHeight = (currentBounds.right - leftEdge) / aspectRatio;
            }

            // To make sure the aspect ratio persists; we must also validate the height in case it's moving
            // off the top/bottom, and if it is, we restrict the height change.
            float tempWidth;
            // With both flags the width is capped at bounds.height() times the ratio, measured
            // from the right edge.
            if (topLeft && bottomLeft) {
                tempWidth = bounds.height() * aspectRatio;
                leftEdge = Math.max(leftEdge, Math.max(bounds.left, currentBounds.right - tempWidth));
            } else {
                if (topLeft && currentBounds.bottom - newHeight < bounds.top) {
                    tempWidth = (currentBounds.bottom - bounds.top) * aspectRatio;
                    leftEdge = Math.max(bounds.left, currentBounds.right - tempWidth);
                    newHeight = (currentBounds.right - leftEdge) / aspectRatio;
                }
                if (bottomLeft && (currentBounds.top + newHeight) > bounds.bottom) {
                    tempWidth = (bounds.bottom - currentBounds.top) * aspectRatio;
                    // tempWidth now holds an x coordinate, not a width.
                    tempWidth = currentBounds.right - tempWidth;
                    leftEdge = Math.max(leftEdge, Math.max(bounds.left, tempWidth));
                }
            }
        }
        // Only the left edge is written.
        currentBounds.left = leftEdge;
    }

    public final void moveRightEdge(
            final RectF currentBounds,
            float rightEdge,
            final RectF bounds,
            int surfaceRight,
            float snapRadius, float aspectRatio,
            boolean topRight, boolean bottomRight
    ) {
        // Slow down the drag once it passes the surface width
        if (rightEdge > surfaceRight) {
            // Example: surfaceRight 500 and rightEdge 521 give 520, and the offset drops by about
            // 18.18.
            rightEdge = surfaceRight + (rightEdge - surfaceRight) / 1.05f;
            touchOffset.x -= (rightEdge - surfaceRight) / 1.1f;
        }

        // Shift the touch offset when the edge passes the max bounds
        if (rightEdge > bounds.right) {
            touchOffset.x -= (rightEdge - bounds.right) / 2f;
        }

        // Snap it to the edges of the image if it's nearby
        if (bounds.right - rightEdge < snapRadius) {
            rightEdge = bounds.right;
        }

        // Lock to minimum width requirements
        if (rightEdge - currentBounds.left < minWidth) {
            rightEdge = currentBounds.left + minWidth;
        }

        // Lock to maximum width requirements
        if (rightEdge - currentBounds.left > maxWidth) {
            rightEdge = currentBounds.left + maxWidth;
        }

        // Snap it to the edges of the image if it's nearby
        if (bounds.right - rightEdge < snapRadius) {
            rightEdge = bounds.right;
        }

        if (aspectRatio > 0.0f) {
            float newHeight = (rightEdge - currentBounds.left) / aspectRatio,
                    newWidth;
            // Validate that all height requirements are met
            // If it isn't, recalculate the right edge to match a valid range
            if (newHeight < minHeight) {
                newWidth = minHeight * aspectRatio;
                // Math.min keeps the edge at or left of bounds.right, so the height may stay under
                // minHeight.
                rightEdge = Math.min(bounds.right, currentBounds.left + newWidth);
                newHeight = (rightEdge - currentBounds.left) / aspectRatio;
            }
            if (newHeight > maxHeight) {
                newWidth = maxHeight * aspectRatio;
                rightEdge = Math.min(bounds.right, currentBounds.left + newWidth);
                newHeight = (rightEdge - currentBounds.left) / aspectRatio;
            }

            // Make sure we maintain the same aspect ratio by controlling the height as well
            // if the height goes outside the fixed aspect, we adjust the right edge
            float tempWidth;
            if (topRight && bottomRight) {
                // tempWidth here is an x coordinate: the left edge plus the widest width that fits
                // bounds.height().
                tempWidth = currentBounds.left + bounds.height() * aspectRatio;
                rightEdge = Math.min(rightEdge, Math.min(bounds.right, tempWidth));
            } else {
                if (topRight && currentBounds.bottom - newHeight < bounds.top) {
                    tempWidth = currentBounds.left + (currentBounds.bottom - bounds.top) * aspectRatio;
                    rightEdge = Math.min(bounds.right, tempWidth);
                    newHeight = (rightEdge - currentBounds.left) / aspectRatio;
                }
                if (bottomRight && (currentBounds.top + newHeight) > bounds.bottom) {
                    tempWidth = currentBounds.left + (bounds.bottom - currentBounds.top) * aspectRatio;
                    rightEdge = Math.min(rightEdge, Math.min(bounds.right, tempWidth));
                }
            }
        }
        // Only the right edge is written.
        currentBounds.right = rightEdge;
    }

    public final void moveTopEdge(
            final RectF currentBounds,
            float topEddge,
            final RectF bounds,
            float snapRadius,
            float aspectRatio,
            boolean topLeft,
            boolean topRight
    ) {
        // Slow down the drag once it passes the top of the view
        if (topEddge < 0.0f) {
            // The drag is damped past y 0 of the view. For example, -21 becomes -20, and
            // touchOffset.y grows by about 18.18.
            topEddge = topEddge / 1.05f;
            touchOffset.y -= topEddge / 1.1f;
        }

        // Shift the touch offset when the edge passes the max bounds
        if (topEddge < bounds.top) {
            touchOffset.y -= (topEddge - bounds.top) / 2f;
        }

        // Snap it to the bounds of the image if it's nearby
        if (topEddge - bounds.top < snapRadius) {
            topEddge = bounds.top;
        }

        // Lock to minimum height requirements
        if (currentBounds.bottom - topEddge < minHeight) {
            topEddge = currentBounds.bottom - minHeight;
        }

        // Lock to maximum height requirements
        if (currentBounds.bottom - topEddge > maxHeight) {
            topEddge = currentBounds.bottom - maxHeight;
        }

        // Snap it to the edges of the image if it's nearby
        if (topEddge - bounds.top < snapRadius) {
            topEddge = bounds.top;
        }

        if (aspectRatio > 0.0f) {
            float newHeight = (currentBounds.bottom - topEddge),
                    newWidth;
            newWidth = (newHeight * aspectRatio);
            if (newWidth < minWidth) {
                newHeight = (minWidth / aspectRatio);
                // Math.max keeps the top at or below bounds.top, so the width may stay under
                // minWidth.
                topEddge = Math.max(bounds.top, currentBounds.bottom - newHeight);
                newWidth = (currentBounds.bottom - topEddge) * aspectRatio;
            }
            if (newWidth > maxWidth) {
                newHeight = (maxWidth / aspectRatio);
                topEddge = Math.max(bounds.top, currentBounds.bottom - newHeight);
                newWidth = (currentBounds.bottom - topEddge) * aspectRatio;
            }

            // To make sure the aspect ratio persists; we must also validate the width in case it's moving
            // off the left/right, and if it is, we restrict the height change.
            float tempHeight;
            if (topLeft && topRight) {
                // With both flags the height is capped so the width fits bounds.width(); the cap
                // is expressed as a y coordinate.
                tempHeight = (currentBounds.bottom - (bounds.width() / aspectRatio));
                topEddge = Math.max(topEddge, Math.max(bounds.top, tempHeight));
            } else {
                if (topLeft && (currentBounds.right - newWidth) < bounds.left) {
                    tempHeight = (currentBounds.right - bounds.left) / aspectRatio;
                    topEddge = Math.max(bounds.top, currentBounds.bottom - tempHeight);
                    newWidth = (currentBounds.bottom - topEddge) * aspectRatio;
                }
                if (topRight && (currentBounds.left + newWidth) > bounds.right) {
                    tempHeight = (bounds.right - currentBounds.left) / aspectRatio;
                    // tempHeight now holds a y coordinate, not a height.
                    tempHeight = currentBounds.bottom - tempHeight;
                    topEddge = Math.max(topEddge, Math.max(bounds.top, tempHeight));
                }
            }
        }
        // Only the top edge is written.
        currentBounds.top = topEddge;
    }
}
